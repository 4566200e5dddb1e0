/*
 * Draws the fixed text or icon shown inside a button, a list item or a badge, with the type set at
 * construction choosing one of seventeen bodies. The seventeen static instances cover types 0 to
 * 16 and are the objects that ConnectComposableCache wraps. e receives the scope receiver, the
 * composer and an Integer of change flags, casts them for the chosen case, and returns the same
 * shared result object from every case.
 */
package app.approvals;

import F.E1_2;
import F.p0;
import I.P0;
import I.p_2;
import s.S_2;
import t.c_2;
import b0.v_2;
import b0.Q_2;
import h0.e_2;
import h0.d_2;
import h0.y_2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

// Composable content of the buttons and list items; the type picks which one is drawn.
public final class ConnectButtonContent implements D1.f_2 {
    public static final ConnectButtonContent CONTINUE_WITH_GOOGLE;
    public static final ConnectButtonContent SIGN_IN;
    public static final ConnectButtonContent CONTINUE_WITHOUT_SIGN_IN;
    public static final ConnectButtonContent CHAT_HINT;
    public static final ConnectButtonContent THINKING;
    public static final ConnectButtonContent APPROVE;
    public static final ConnectButtonContent DENY;
    public static final ConnectButtonContent SIGN_OUT;
    public static final ConnectButtonContent SKIP;
    public static final ConnectButtonContent STOP;
    public static final ConnectButtonContent DISCONNECT;
    public static final ConnectButtonContent CONNECT;
    public static final ConnectButtonContent DISCONNECT_TEXT;
    public static final ConnectButtonContent CANCEL;
    public static final ConnectButtonContent CHECK_BADGE;
    public static final ConnectButtonContent LATER;
    public static final ConnectButtonContent SEND_SIGN_IN_LINK;
    /**
     * Read only by the switch in e, and fixed for the instance's lifetime because the field is
     * final.
     */
    public final int type;

    static {
        CONTINUE_WITH_GOOGLE = new ConnectButtonContent(0);
        SIGN_IN = new ConnectButtonContent(1);
        CONTINUE_WITHOUT_SIGN_IN = new ConnectButtonContent(2);
        CHAT_HINT = new ConnectButtonContent(3);
        THINKING = new ConnectButtonContent(4);
        APPROVE = new ConnectButtonContent(5);
        DENY = new ConnectButtonContent(6);
        SIGN_OUT = new ConnectButtonContent(7);
        SKIP = new ConnectButtonContent(8);
        STOP = new ConnectButtonContent(9);
        DISCONNECT = new ConnectButtonContent(10);
        CONNECT = new ConnectButtonContent(11);
        DISCONNECT_TEXT = new ConnectButtonContent(12);
        CANCEL = new ConnectButtonContent(13);
        CHECK_BADGE = new ConnectButtonContent(14);
        LATER = new ConnectButtonContent(15);
        SEND_SIGN_IN_LINK = new ConnectButtonContent(16);
    }

    public ConnectButtonContent(int type) {
        this.type = type;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        r1.l_2 unit = r1.l_2.a;
        U.l_2 modifier = U.l_2.a;
        // A third argument that is not a Number throws ClassCastException here, before any case
        // runs.
        int intValue = ((Number) obj3).intValue();
        // Each case skips drawing when nothing changed and the composer allows skipping.
        switch (this.type) {
            case 0:
                // Every button case casts its receiver to S_2. The only thing that differs between
                // outlined, filled and text buttons is the name the null check reports, here
                // $this$OutlinedButton.
                S_2 OutlinedButton = (S_2) obj;
                p_2 composer = (p_2) obj2;
                Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer.x()) {
                    // Only the text, the composer and the flags 6, 0 and 131070 are passed, and
                    // every other argument is null, zero or false. Cases 1, 2, 5 to 13, 15 and the
                    // default repeat this exact call with only the text changed.
                    E1_2.b("Continue with Google", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    // The skip branch makes only the L call on the composer, and the text call is
                    // not made on this pass.
                    composer.L();
                    break;
                }
            case 1:
                // Case 1 has the same shape as case 0, except that the check names $this$Button.
                S_2 Button = (S_2) obj;
                p_2 composer2 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((intValue & 17) != 16 || !composer2.x()) {
                    E1_2.b("Sign in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 131070);
                    break;
                } else {
                    composer2.L();
                    break;
                }
            case 2:
                // Case 2 reports $this$TextButton but is otherwise the same as case 0.
                S_2 TextButton = (S_2) obj;
                p_2 composer3 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer3.x()) {
                    E1_2.b("Continue without signing in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 6, 0, 131070);
                    break;
                } else {
                    composer3.L();
                    break;
                }
            case 3:
                // Cases 3 and 4 run inside list items, so their receiver is cast to c_2 instead of
                // S_2.
                c_2 item = (c_2) obj;
                p_2 composer4 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue & 17) != 16 || !composer4.x()) {
                    // Unlike the button labels, this call also passes a modifier built from the
                    // base modifier with 24, plus v_2.c, so the flags become 438 and 131064. Case
                    // 4 repeats this call with 8 instead of 24.
                    E1_2.b("Ask me to draft an email, check your calendar, or plan your day.", androidx.compose.foundation.layout.b_2.g(modifier, 24), v_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 438, 0, 131064);
                    break;
                } else {
                    composer4.L();
                    break;
                }
            case 4:
                c_2 item2 = (c_2) obj;
                p_2 composer5 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue & 17) != 16 || !composer5.x()) {
                    E1_2.b("Thinking…", androidx.compose.foundation.layout.b_2.g(modifier, 8), v_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 438, 0, 131064);
                    break;
                } else {
                    composer5.L();
                    break;
                }
            case 5:
                // Cases 5 and 6 form the approve and deny pair: one reports a filled button and
                // the other an outlined one.
                S_2 Button2 = (S_2) obj;
                p_2 composer6 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(Button2, "$this$Button");
                if ((intValue & 17) != 16 || !composer6.x()) {
                    E1_2.b("Approve", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 6, 0, 131070);
                    break;
                } else {
                    composer6.L();
                    break;
                }
            case 6:
                S_2 OutlinedButton2 = (S_2) obj;
                p_2 composer7 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(OutlinedButton2, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer7.x()) {
                    E1_2.b("Deny", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 6, 0, 131070);
                    break;
                } else {
                    composer7.L();
                    break;
                }
            case 7:
                // Cases 7 to 11 all report an outlined button and differ only in their text.
                S_2 OutlinedButton3 = (S_2) obj;
                p_2 composer8 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(OutlinedButton3, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer8.x()) {
                    E1_2.b("Sign out", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 131070);
                    break;
                } else {
                    composer8.L();
                    break;
                }
            case 8:
                S_2 OutlinedButton4 = (S_2) obj;
                p_2 composer9 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(OutlinedButton4, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer9.x()) {
                    E1_2.b("Skip", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 131070);
                    break;
                } else {
                    composer9.L();
                    break;
                }
            case 9:
                S_2 OutlinedButton5 = (S_2) obj;
                p_2 composer10 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(OutlinedButton5, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer10.x()) {
                    E1_2.b("Stop", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 6, 0, 131070);
                    break;
                } else {
                    composer10.L();
                    break;
                }
            case 10:
                // Cases 10 and 12 draw the same Disconnect text. Both cast to S_2 and differ only
                // in the receiver name the null check reports, so nothing in the code ties either
                // one to a particular kind of button.
                S_2 OutlinedButton6 = (S_2) obj;
                p_2 composer11 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(OutlinedButton6, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer11.x()) {
                    E1_2.b("Disconnect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 6, 0, 131070);
                    break;
                } else {
                    composer11.L();
                    break;
                }
            case 11:
                S_2 OutlinedButton7 = (S_2) obj;
                p_2 composer12 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(OutlinedButton7, "$this$OutlinedButton");
                if ((intValue & 17) != 16 || !composer12.x()) {
                    E1_2.b("Connect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 6, 0, 131070);
                    break;
                } else {
                    composer12.L();
                    break;
                }
            case 12:
                S_2 TextButton2 = (S_2) obj;
                p_2 composer13 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(TextButton2, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer13.x()) {
                    E1_2.b("Disconnect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 6, 0, 131070);
                    break;
                } else {
                    composer13.L();
                    break;
                }
            case 13:
                S_2 TextButton3 = (S_2) obj;
                p_2 composer14 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(TextButton3, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer14.x()) {
                    E1_2.b("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 6, 0, 131070);
                    break;
                } else {
                    composer14.L();
                    break;
                }
            case 14:
                // Case 14 is the only case that draws an icon instead of text, and its receiver
                // comes from a BadgedBox, cast to androidx.compose.foundation.layout.a_2.
                androidx.compose.foundation.layout.a_2 BadgedBox = (androidx.compose.foundation.layout.a_2) obj;
                p_2 composer15 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(BadgedBox, "$this$BadgedBox");
                if ((intValue & 17) != 16 || !composer15.x()) {
                    // Builds the check-circle icon once and caches it.
                    e_2 imageVector = G1.a_2.d;
                    // No lock guards this check, so two first passes on different threads could
                    // each build the vector. Both build the same paths, and whichever assignment
                    // lands last is kept.
                    if (imageVector == null) {
                        d_2 imageVectorBuilder = new d_2("Filled.CheckCircle");
                        int defaultFillType = y_2.a;
                        Q_2 solidColor = new Q_2(v_2.b);
                        P0 pathBuilder = new P0(1);
                        // Two figures are recorded into one list, the first starting at (12, 2)
                        // and the second at (10, 17). Each one ends with a call to a.
                        pathBuilder.g(12.0f, 2.0f);
                        pathBuilder.b(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.h(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.h(10.0f, -4.48f, 10.0f, -10.0f);
                        ArrayList arrayList = pathBuilder.d;
                        // This segment is appended straight to the list instead of through a
                        // builder call, so its place in the list follows the order of the calls
                        // around it.
                        arrayList.add(new h0.m_2(17.52f, 2.0f, 12.0f, 2.0f));
                        pathBuilder.a();
                        pathBuilder.g(10.0f, 17.0f);
                        pathBuilder.f(-5.0f, -5.0f);
                        pathBuilder.f(1.41f, -1.41f);
                        pathBuilder.e(10.0f, 14.17f);
                        pathBuilder.f(7.59f, -7.59f);
                        pathBuilder.e(19.0f, 8.0f);
                        pathBuilder.f(-9.0f, 9.0f);
                        pathBuilder.a();
                        // The list is handed over only after both figures are recorded, so the
                        // icon holds both of them in recorded order.
                        d_2.a(imageVectorBuilder, arrayList, solidColor);
                        imageVector = imageVectorBuilder.b();
                        // Stored before drawing, so this pass and every later one use the same
                        // object.
                        G1.a_2.d = imageVector;
                    }
                    p0.a(imageVector, null, null, 0L, composer15, 48, 12);
                    break;
                } else {
                    composer15.L();
                    break;
                }
            case 15:
                S_2 TextButton4 = (S_2) obj;
                p_2 composer16 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(TextButton4, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer16.x()) {
                    E1_2.b("Later", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 6, 0, 131070);
                    break;
                } else {
                    composer16.L();
                    break;
                }
            // Type 16, SEND_SIGN_IN_LINK, lands here, as does any type not matched above, such as
            // 17 or -1.
            default:
                S_2 Button3 = (S_2) obj;
                p_2 composer17 = (p_2) obj2;
                Intrinsics.checkNotNullParameter(Button3, "$this$Button");
                if ((intValue & 17) != 16 || !composer17.x()) {
                    E1_2.b("Send sign-in link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 6, 0, 131070);
                    break;
                } else {
                    composer17.L();
                    break;
                }
        }
        // Every case breaks to here, so callers get the same object whether the case drew or
        // skipped.
        return unit;
    }
}
