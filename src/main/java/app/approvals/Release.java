/*
 * Immutable release record of version, versionCode, url, sha256 and notes, compared, hashed and
 * printed field by field.
 */
package app.approvals;

import kotlin.jvm.internal.Intrinsics;

public final class Release {
    public final String version;
    public final long versionCode;
    public final String url;
    public final String sha256;
    public final String notes;

    public Release(String version, long versionCode, String url, String sha256, String notes) {
        this.version = version;
        this.versionCode = versionCode;
        this.url = url;
        this.sha256 = sha256;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Release)) {
            return false;
        }
        Release release = (Release) obj;
        // Strings go through Intrinsics.areEqual, which treats two nulls as equal, and versionCode
        // is compared with !=. The checks stop at the first field that differs.
        if (!Intrinsics.areEqual(this.version, release.version)) {
            return false;
        }
        if (this.versionCode != release.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, release.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, release.sha256)) {
            return false;
        }
        return Intrinsics.areEqual(this.notes, release.notes);
    }

    @Override
    public final int hashCode() {
        // The hash folds version, versionCode, url and sha256 in that order through B.j_2 helpers,
        // passing 31 each time, then adds notes' hash, so equal records give equal hashes.
        int c = B.j_2.c(B.j_2.c(B.j_2.b(this.version.hashCode() * 31, 31, this.versionCode), 31, this.url), 31, this.sha256);
        return this.notes.hashCode() + c;
    }

    @Override
    public final String toString() {
        // Every field is printed in declaration order, including url and sha256.
        return "Release(version=" + version + ", versionCode=" + versionCode + ", url=" + url + ", sha256=" + sha256
                + ", notes=" + notes + ")";
    }
}
