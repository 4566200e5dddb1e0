/*
 * Immutable settings record holding banner text and level, a kill switch with its message, a
 * minimum version, and voice and telemetry flags. Two configs are equal only when all seven fields
 * match, and toString prints each of them.
 */
package app.approvals;

import kotlin.jvm.internal.Intrinsics;

/**
 * Settings read from the server. ReleaseBannerScreen hides a banner that is null or matches
 * StringsKt.isBlank, and picks its background by whether bannerLevel equals "warn".
 */
public final class RemoteConfig {
    public final String banner;
    public final String bannerLevel;
    public final boolean killSwitch;
    public final String killMessage;
    public final String minVersion;
    public final boolean telemetry;
    public final boolean voice;

    /**
     * voice comes before telemetry in the parameters but after it in the fields, so positional
     * callers must pass voice sixth and telemetry seventh.
     */
    public RemoteConfig(String banner, String bannerLevel, boolean killSwitch, String killMessage, String minVersion, boolean voice, boolean telemetry) {
        this.banner = banner;
        this.bannerLevel = bannerLevel;
        this.killSwitch = killSwitch;
        this.killMessage = killMessage;
        this.minVersion = minVersion;
        this.voice = voice;
        this.telemetry = telemetry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteConfig)) {
            return false;
        }
        RemoteConfig remoteConfig = (RemoteConfig) obj;
        // String fields use Intrinsics.areEqual, so two nulls count as equal; booleans are
        // compared with == and !=.
        if (!Intrinsics.areEqual(this.banner, remoteConfig.banner)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bannerLevel, remoteConfig.bannerLevel)) {
            return false;
        }
        if (this.killSwitch != remoteConfig.killSwitch) {
            return false;
        }
        if (!Intrinsics.areEqual(this.killMessage, remoteConfig.killMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minVersion, remoteConfig.minVersion)) {
            return false;
        }
        return this.voice == remoteConfig.voice && this.telemetry == remoteConfig.telemetry;
    }

    @Override
    public final int hashCode() {
        // banner is hashed first and multiplied by 31. bannerLevel, killSwitch, killMessage,
        // minVersion and voice are then folded in through B.j_2 helpers with 31 each, and
        // telemetry's Boolean.hashCode is added last.
        return Boolean.hashCode(this.telemetry) + B.j_2.d(B.j_2.c(B.j_2.c(B.j_2.d(B.j_2.c(this.banner.hashCode() * 31, 31, this.bannerLevel), 31, this.killSwitch), 31, this.killMessage), 31, this.minVersion), 31, this.voice);
    }

    @Override
    public final String toString() {
        return "RemoteConfig(banner=" + banner + ", bannerLevel=" + bannerLevel + ", killSwitch=" + killSwitch
                + ", killMessage=" + killMessage + ", minVersion=" + minVersion + ", voice=" + voice + ", telemetry="
                + telemetry + ")";
    }
}
