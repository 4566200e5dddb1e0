/*
 * Holds thirty static wrappers, each pairing a fixed integer key with one shared content object
 * and the flag false. Seventeen of them wrap the ConnectButtonContent instances, each exactly
 * once, and the other thirteen wrap InboxActionContent values. Every field is a static final set
 * in the class initializer, so the wrappers exist from the first use of the class and the same
 * instances are handed to every caller.
 */
package app.approvals;

import Q.a_2;

// Composable lambdas created once, each under its own group key.
public abstract class ConnectComposableCache {
    /**
     * Each numbered field wraps an InboxActionContent value, and each field with a descriptive
     * name wraps a ConnectButtonContent one.
     */
    public static final a_2 lambda1;
    public static final a_2 lambda2;
    public static final a_2 badgeCheckLambda;
    public static final a_2 lambda4;
    public static final a_2 lambda5;
    public static final a_2 lambda6;
    public static final a_2 laterLambda;
    public static final a_2 lambda8;
    public static final a_2 sendSignInLinkLambda;
    public static final a_2 continueWithGoogleLambda;
    public static final a_2 lambda11;
    public static final a_2 signInLambda;
    public static final a_2 continueWithoutSignInLambda;
    /**
     * askDraftEmailLambda wraps CHAT_HINT, which draws its text inside a list item rather than a
     * button.
     */
    public static final a_2 askDraftEmailLambda;
    public static final a_2 thinkingLambda;
    public static final a_2 lambda16;
    public static final a_2 lambda17;
    public static final a_2 lambda18;
    public static final a_2 lambda19;
    public static final a_2 approveLambda;
    public static final a_2 denyLambda;
    public static final a_2 signOutLambda;
    public static final a_2 lambda23;
    public static final a_2 skipLambda;
    public static final a_2 stopLambda;
    public static final a_2 disconnectLambda;
    public static final a_2 connectLambda;
    public static final a_2 disconnectTextLambda;
    public static final a_2 cancelLambda;
    public static final a_2 lambda30;

    static {
        // The third argument is false for all thirty wrappers.
        lambda1 = new a_2(144900939, InboxActionContent.emailIcon, false);
        lambda2 = new a_2(-2112959576, InboxActionContent.chatLabel, false);
        // This is the only ConnectButtonContent wrapper whose content draws an icon, and its
        // receiver must come from a BadgedBox.
        badgeCheckLambda = new a_2(792163772, ConnectButtonContent.CHECK_BADGE, false);
        lambda4 = new a_2(1427287519, InboxActionContent.approvalsLabel, false);
        lambda5 = new a_2(449570691, InboxActionContent.settingsIcon, false);
        lambda6 = new a_2(-395899744, InboxActionContent.settingsLabel, false);
        laterLambda = new a_2(-369736379, ConnectButtonContent.LATER, false);
        lambda8 = new a_2(-1919601701, InboxActionContent.emailLabel, false);
        sendSignInLinkLambda = new a_2(-1343711419, ConnectButtonContent.SEND_SIGN_IN_LINK, false);
        continueWithGoogleLambda = new a_2(1943496136, ConnectButtonContent.CONTINUE_WITH_GOOGLE, false);
        lambda11 = new a_2(-1713485879, InboxActionContent.pasteLinkLabel, false);
        signInLambda = new a_2(1165351987, ConnectButtonContent.SIGN_IN, false);
        continueWithoutSignInLambda = new a_2(289151192, ConnectButtonContent.CONTINUE_WITHOUT_SIGN_IN, false);
        askDraftEmailLambda = new a_2(-1466535288, ConnectButtonContent.CHAT_HINT, false);
        thinkingLambda = new a_2(784906289, ConnectButtonContent.THINKING, false);
        lambda16 = new a_2(-662057953, InboxActionContent.sendIcon, false);
        lambda17 = new a_2(-318280439, InboxActionContent.pendingLabel, false);
        lambda18 = new a_2(-1621866240, InboxActionContent.allLabel, false);
        lambda19 = new a_2(43857843, InboxActionContent.refreshButton, false);
        approveLambda = new a_2(-504626460, ConnectButtonContent.APPROVE, false);
        denyLambda = new a_2(-1191826142, ConnectButtonContent.DENY, false);
        signOutLambda = new a_2(-1776598037, ConnectButtonContent.SIGN_OUT, false);
        lambda23 = new a_2(-1589771569, InboxActionContent.refreshConnectedAppsButton, false);
        skipLambda = new a_2(-1023007006, ConnectButtonContent.SKIP, false);
        stopLambda = new a_2(-1919592309, ConnectButtonContent.STOP, false);
        // disconnectLambda and disconnectTextLambda draw the same Disconnect text. They differ
        // only in the receiver name checked, outlined button for the first and text button for the
        // second.
        disconnectLambda = new a_2(-1994213937, ConnectButtonContent.DISCONNECT, false);
        connectLambda = new a_2(-966480488, ConnectButtonContent.CONNECT, false);
        disconnectTextLambda = new a_2(2078253667, ConnectButtonContent.DISCONNECT_TEXT, false);
        cancelLambda = new a_2(-1646441823, ConnectButtonContent.CANCEL, false);
        lambda30 = new a_2(239494875, InboxActionContent.noLongerUsableText, false);
    }
}
