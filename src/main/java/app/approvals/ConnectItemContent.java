/*
 * Compose content callback that draws one line of text. Mode 0 shows "Connect " followed by a
 * ConnectionLink's label, and any other mode shows content itself as a String. The second argument
 * is the Composer and the third holds change flags. When the flags report no change and the
 * composer is skipping, the group is skipped instead of drawn.
 */
package app.approvals;

import material.BannerText;

import functions.Callback3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ConnectItemContent implements Callback3 {
    public final int mode;
    public final Object content;

    public ConnectItemContent(int mode, Object content) {
        this.mode = mode;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) o2;
                // Masking with 0x11 and comparing with 16 decides skipping. Flags 16 give 16, so
                // the item may skip, while flags 17 give 17, so it always draws.
                if ((((Number) o3).intValue() & 0x11) != 16 || !composer.getSkipping()) {
                    String str = "Connect " + ((ConnectionLink) content).label;
                    BannerText.Text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o2;
                if ((((Number) o3).intValue() & 0x11) != 16 || !composer2.getSkipping()) {
                    BannerText.Text((String) content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
