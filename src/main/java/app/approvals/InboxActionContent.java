/*
 * Supplies thirteen shared renderers. Each one draws one fixed label or icon, chosen by the
 * integer given to the constructor. The single entry point f receives the composer and a change
 * bitmask. It switches on the index to pick what to emit, and it returns the same unit value on
 * every path. Text entries all call E1_2.b with identical trailing arguments and differ only in
 * the string. Icon entries call F.p0.a with either a lazily built vector kept in a static field or
 * the value of k0.c_2.K(). Once a vector is built, later calls from any instance reuse the same
 * object.
 */
package app.approvals;

import F.E1_2;

import I.P0;

import java.util.ArrayList;

// Composable content for the inbox labels and icons, selected by index.
public final class InboxActionContent implements D1.e_2 {
    /**
     * Indexes 0 to 11 each have their own case in f. Index 12 has no case, so it reaches the
     * default branch, which shows the Email text.
     */
    public static final InboxActionContent emailIcon = new InboxActionContent(0);
    public static final InboxActionContent pasteLinkLabel = new InboxActionContent(1);
    public static final InboxActionContent sendIcon = new InboxActionContent(2);
    public static final InboxActionContent pendingLabel = new InboxActionContent(3);
    public static final InboxActionContent allLabel = new InboxActionContent(4);
    public static final InboxActionContent refreshButton = new InboxActionContent(5);
    public static final InboxActionContent chatLabel = new InboxActionContent(6);
    public static final InboxActionContent refreshConnectedAppsButton = new InboxActionContent(7);
    public static final InboxActionContent noLongerUsableText = new InboxActionContent(8);
    public static final InboxActionContent approvalsLabel = new InboxActionContent(9);
    public static final InboxActionContent settingsIcon = new InboxActionContent(10);
    public static final InboxActionContent settingsLabel = new InboxActionContent(11);
    public static final InboxActionContent emailLabel = new InboxActionContent(12);

    /**
     * Only the switch in f reads this value. Because the constructor accepts any int, a negative
     * value or one above 12 also falls to the default branch and renders the Email text.
     */
    public final int index;

    public InboxActionContent(int index) {
        this.index = index;
    }

    @Override
    public final Object f(Object obj, Object changed) {
        // Returned from every branch, whether the content was rendered or skipped.
        r1.l_2 unit = r1.l_2.a;
        switch (index) {
            // Every case repeats the same skip test before emitting anything. A skipped call
            // therefore emits nothing and still returns unit.
            case 0:
                {
                    I.p_2 composer = (I.p_2) obj;
                    // Skip when the inputs are unchanged and the composer allows skipping
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The cached vector is held in a static field. The first call from any
                        // instance builds it, and all later calls from any instance draw that same
                        // object.
                        h0.e_2 icon = a.a_2.a;
                        // Build the vector once and cache it
                        if (icon == null) {
                            h0.d_2 builder = new h0.d_2("Filled.Email");
                            int fillType = h0.y_2.a;
                            b0.Q_2 fill = new b0.Q_2(b0.v_2.b);
                            // The path builder collects its nodes in its d list. That list is read
                            // back after the drawing commands so one extra node can be appended
                            // directly. Then a() is called once more and the whole list is handed
                            // to the vector builder.
                            P0 path = new P0(1);
                            path.g(20.0F, 4.0F);
                            path.e(4.0F, 4.0F);
                            path.c(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                            path.e(2.0F, 18.0F);
                            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.d(16.0F);
                            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            path.e(22.0F, 6.0F);
                            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.a();
                            path.g(20.0F, 8.0F);
                            path.f(-8.0F, 5.0F);
                            path.f(-8.0F, -5.0F);
                            path.e(4.0F, 6.0F);
                            path.f(8.0F, 5.0F);
                            path.f(8.0F, -5.0F);
                            ArrayList nodes = path.d;
                            nodes.add(new h0.r_2(2.0F));
                            path.a();
                            // The node list and the fill go to the vector builder together, and
                            // b() then produces the icon. It is stored in the static field
                            // straight away, so every later call skips this block.
                            h0.d_2.a(builder, nodes, fill);
                            icon = builder.b();
                            a.a_2.a = icon;
                        }
                        // The second argument here is null, while the Send icon passes text in
                        // that position. The remaining arguments match the other icon calls in
                        // this switch.
                        F.p0.a(icon, null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 1:
                {
                    I.p_2 composer = (I.p_2) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Text branches differ only in their string; the trailing 6, 0 and 131070
                        // are the same in all of them. A new label can copy this call and change
                        // only the text.
                        E1_2.b("Paste sign-in link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 2:
                {
                    I.p_2 composer = (I.p_2) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        h0.e_2 icon = G1.a_2.e;
                        // Build the vector once and cache it
                        if (icon == null) {
                            // Unlike the Email and Settings icons, this one fills an ArrayList
                            // directly instead of using a P0 path builder. Seven nodes are added,
                            // and the last is the shared h0.h_2.b value.
                            h0.d_2 builder = new h0.d_2("Filled.Send");
                            int fillType = h0.y_2.a;
                            b0.Q_2 fill = new b0.Q_2(b0.v_2.b);
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new h0.l_2(2.01F, 21.0F));
                            nodes.add(new h0.k_2(23.0F, 12.0F));
                            nodes.add(new h0.k_2(2.01F, 3.0F));
                            nodes.add(new h0.k_2(2.0F, 10.0F));
                            nodes.add(new h0.p_2(15.0F, 2.0F));
                            nodes.add(new h0.p_2(-15.0F, 2.0F));
                            nodes.add(h0.h_2.b);
                            h0.d_2.a(builder, nodes, fill);
                            icon = builder.b();
                            // Cached in a different holder class from the Email and Settings
                            // icons, but under the same build-once rule.
                            G1.a_2.e = icon;
                        }
                        // This is the only shown icon call with a null second argument replaced by
                        // text, here Send.
                        F.p0.a(icon, "Send", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 3:
                {
                    I.p_2 composer = (I.p_2) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        E1_2.b("Pending", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 4:
                {
                    I.p_2 composer = (I.p_2) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        E1_2.b("All", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 5:
                {
                    I.p_2 composer = (I.p_2) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The icon comes from k0.c_2.K() on each render rather than from a field
                        // cached in this class. Case 7 uses the same call with a different text
                        // argument.
                        F.p0.a(k0.c_2.K(), "Refresh", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 6:
                {
                    I.p_2 composer = (I.p_2) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        E1_2.b("Chat", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 7:
                {
                    I.p_2 composer = (I.p_2) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        F.p0.a(k0.c_2.K(), "Refresh connected apps", null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 8:
                {
                    I.p_2 composer = (I.p_2) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // Same call shape as the other labels; only the text differs, and here it
                        // is a full sentence.
                        E1_2.b("I will no longer be able to use it.", null, 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 9:
                {
                    I.p_2 composer = (I.p_2) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        E1_2.b("Approvals", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            case 10:
                {
                    I.p_2 composer = (I.p_2) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        h0.e_2 icon = a.a_2.b;
                        // Build the vector once and cache it
                        if (icon == null) {
                            // Built the same way as the Email icon. Path commands fill P0's list,
                            // one node is appended directly, and the list goes to the vector
                            // builder. The result is cached in a.a_2.b.
                            h0.d_2 builder = new h0.d_2("Filled.Settings");
                            int fillType = h0.y_2.a;
                            b0.Q_2 fill = new b0.Q_2(b0.v_2.b);
                            P0 path = new P0(1);
                            path.g(19.14F, 12.94F);
                            path.c(0.04F, -0.3F, 0.06F, -0.61F, 0.06F, -0.94F);
                            path.c(0.0F, -0.32F, -0.02F, -0.64F, -0.07F, -0.94F);
                            path.f(2.03F, -1.58F);
                            path.c(0.18F, -0.14F, 0.23F, -0.41F, 0.12F, -0.61F);
                            path.f(-1.92F, -3.32F);
                            path.c(-0.12F, -0.22F, -0.37F, -0.29F, -0.59F, -0.22F);
                            path.f(-2.39F, 0.96F);
                            path.c(-0.5F, -0.38F, -1.03F, -0.7F, -1.62F, -0.94F);
                            path.e(14.4F, 2.81F);
                            path.c(-0.04F, -0.24F, -0.24F, -0.41F, -0.48F, -0.41F);
                            path.d(-3.84F);
                            path.c(-0.24F, 0.0F, -0.43F, 0.17F, -0.47F, 0.41F);
                            path.e(9.25F, 5.35F);
                            path.b(8.66F, 5.59F, 8.12F, 5.92F, 7.63F, 6.29F);
                            path.e(5.24F, 5.33F);
                            path.c(-0.22F, -0.08F, -0.47F, 0.0F, -0.59F, 0.22F);
                            path.e(2.74F, 8.87F);
                            path.b(2.62F, 9.08F, 2.66F, 9.34F, 2.86F, 9.48F);
                            path.f(2.03F, 1.58F);
                            path.b(4.84F, 11.36F, 4.8F, 11.69F, 4.8F, 12.0F);
                            path.h(0.02F, 0.64F, 0.07F, 0.94F);
                            path.f(-2.03F, 1.58F);
                            path.c(-0.18F, 0.14F, -0.23F, 0.41F, -0.12F, 0.61F);
                            path.f(1.92F, 3.32F);
                            path.c(0.12F, 0.22F, 0.37F, 0.29F, 0.59F, 0.22F);
                            path.f(2.39F, -0.96F);
                            path.c(0.5F, 0.38F, 1.03F, 0.7F, 1.62F, 0.94F);
                            path.f(0.36F, 2.54F);
                            path.c(0.05F, 0.24F, 0.24F, 0.41F, 0.48F, 0.41F);
                            path.d(3.84F);
                            path.c(0.24F, 0.0F, 0.44F, -0.17F, 0.47F, -0.41F);
                            path.f(0.36F, -2.54F);
                            path.c(0.59F, -0.24F, 1.13F, -0.56F, 1.62F, -0.94F);
                            path.f(2.39F, 0.96F);
                            path.c(0.22F, 0.08F, 0.47F, 0.0F, 0.59F, -0.22F);
                            path.f(1.92F, -3.32F);
                            path.c(0.12F, -0.22F, 0.07F, -0.47F, -0.12F, -0.61F);
                            path.e(19.14F, 12.94F);
                            // After this a() call a second run of commands begins with g. The
                            // final node of that run is appended straight to the list below,
                            // before a() is called again.
                            path.a();
                            path.g(12.0F, 15.6F);
                            path.c(-1.98F, 0.0F, -3.6F, -1.62F, -3.6F, -3.6F);
                            path.h(1.62F, -3.6F, 3.6F, -3.6F);
                            path.h(3.6F, 1.62F, 3.6F, 3.6F);
                            ArrayList nodes = path.d;
                            nodes.add(new h0.m_2(13.98F, 15.6F, 12.0F, 15.6F));
                            path.a();
                            h0.d_2.a(builder, nodes, fill);
                            icon = builder.b();
                            a.a_2.b = icon;
                        }
                        // Drawn with a null second argument, the same as the Email icon.
                        F.p0.a(icon, null, null, 0L, composer, 48, 12);
                    }
                    return unit;
                }
            case 11:
                {
                    I.p_2 composer = (I.p_2) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        E1_2.b("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                null, composer, 6, 0, 131070);
                    }
                    return unit;
                }
            // Reached for index 12 and for any index not matched above. Both emailLabel and any
            // out-of-range instance therefore render Email.
            default:
                {
                    I.p_2 composer = (I.p_2) obj;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        E1_2.b("Email", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
