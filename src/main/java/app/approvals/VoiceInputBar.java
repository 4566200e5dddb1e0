/*
 * Three Compose callbacks share one listening flag, chosen by mode. Mode 0 draws a call icon
 * tinted by that flag. Mode 1 draws the text "Listening…" or "Message". Any other mode draws a
 * Button whose click action is a remembered FlagSetter built on the same state. Each branch takes
 * the Composer first and change flags second, and skips when the flags allow it and the composer
 * is skipping.
 */
package app.approvals;

import material.BannerText;
import material.ButtonKt;
import material.IconKt;
import material.ContentColor;
import material.LocalContentColor;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.PathBuilder;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathCommandNode;
import vector.PathVerticalTo;
import vector.VectorDefaults;

import graphics.SolidColor;
import graphics.Color;

import icons.FilledIcons;

import functions.Callback2;
import functions.Action;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class VoiceInputBar implements Callback2 {
    public final int mode;
    /**
     * Every branch reads this state as a Boolean, and its value picks the icon, the tint and the
     * text.
     */
    public final MutableState listening;

    public VoiceInputBar(MutableState listening, int mode) {
        this.mode = mode;
        this.listening = listening;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutableState mutableState = this.listening;
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // The flags are masked with 3 and compared with 2. Flags 2 may skip when the
                // composer is skipping, while flags 0 or 3 always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.skipping()) {
                    ImageVector call;
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        call = FilledIcons.getCall();
                    } else {
                        // When not listening, the icon cached in FilledIcons.callIcon is reused,
                        // and the path below is built only while that field is still null.
                        call = FilledIcons.callIcon;
                        if (call == null) {
                            // Build the "Filled.Call" vector once and cache it
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Call");
                            int i = VectorDefaults.fillType;
                            SolidColor solidColor = new SolidColor(Color.fillColor);
                            PathBuilder pathBuilder = new PathBuilder(1);
                            pathBuilder.moveTo(20.01f, 15.38f);
                            pathBuilder.curveToRelative(-1.23f, 0.0f, -2.42f, -0.2f, -3.53f, -0.56f);
                            pathBuilder.curveToRelative(-0.35f, -0.12f, -0.74f, -0.03f, -1.01f, 0.24f);
                            pathBuilder.lineToRelative(-1.57f, 1.97f);
                            pathBuilder.curveToRelative(-2.83f, -1.35f, -5.48f, -3.9f, -6.89f, -6.83f);
                            pathBuilder.lineToRelative(1.95f, -1.66f);
                            pathBuilder.curveToRelative(0.27f, -0.28f, 0.35f, -0.67f, 0.24f, -1.02f);
                            pathBuilder.curveToRelative(-0.37f, -1.11f, -0.56f, -2.3f, -0.56f, -3.53f);
                            pathBuilder.curveToRelative(0.0f, -0.54f, -0.45f, -0.99f, -0.99f, -0.99f);
                            pathBuilder.nodes.add(new PathCommandNode(3, false));
                            pathBuilder.curveTo(3.65f, 3.0f, 3.0f, 3.24f, 3.0f, 3.99f);
                            pathBuilder.curveTo(3.0f, 13.28f, 10.73f, 21.0f, 20.01f, 21.0f);
                            pathBuilder.curveToRelative(0.71f, 0.0f, 0.99f, -0.63f, 0.99f, -1.18f);
                            pathBuilder.nodes.add(new PathVerticalTo(-3.45f));
                            pathBuilder.curveToRelative(0.0f, -0.54f, -0.45f, -0.99f, -0.99f, -0.99f);
                            pathBuilder.close();
                            // The finished path gets a solid fill before the vector is built.
                            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, solidColor);
                            call = imageVectorBuilder.build();
                            // Storing the vector in the shared field lets later compositions skip
                            // rebuilding the path.
                            FilledIcons.callIcon = call;
                        }
                    }
                    // The colour lookup sits in its own replaceable group because the
                    // content-colour local is read only when not listening.
                    composer.startReplaceableGroup(2014478511);
                    // While listening the icon uses the fixed listeningColor; otherwise it takes
                    // the current content colour.
                    long j = ((Boolean) mutableState.getValue()).booleanValue() ? Color.listeningColor : ((ContentColor) composer.consume(LocalContentColor.INSTANCE)).color;
                    composer.endReplaceableGroup(false);
                    // "Voice input" is passed as the icon's content description.
                    IconKt.Icon(call, "Voice input", null, j, composer, 48, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.skipping()) {
                    // The text follows the flag, so it reads "Listening…" while listening and
                    // "Message" otherwise.
                    BannerText.Text(((Boolean) mutableState.getValue()).booleanValue() ? "Listening…" : "Message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.skipping()) {
                    composer3.startReplaceableGroup(1535001296);
                    // The FlagSetter is created on the first composition and then read back from
                    // the remembered slot, so recompositions pass the same action instance to the
                    // Button.
                    Object rememberedValue = composer3.rememberedValue();
                    if (rememberedValue == ComposerEmpty.Empty) {
                        rememberedValue = new FlagSetter((I.c0_2) mutableState, 6);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    composer3.endReplaceableGroup(false);
                    // The Button's content is the shared ConnectComposableCache.cancelLambda, and
                    // its click action is the remembered FlagSetter.
                    ButtonKt.Button((Action) rememberedValue, null, false, null, null, null, null, null, null, ConnectComposableCache.cancelLambda, composer3, 805306374, 510);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
        }
        // Every branch, whether drawn or skipped, falls through to return Unit.
        return unit;
    }
}
