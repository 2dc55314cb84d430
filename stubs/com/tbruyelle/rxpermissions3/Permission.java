// Stand-in for rxpermissions' Permission: the outcome of one (possibly combined) runtime permission request.
package com.tbruyelle.rxpermissions3;

/**
 * Unlike rxpermissions' Permission, there is no equals, hashCode or toString.
 */
public class Permission {
    /** The permission name, or the requested names joined with ", " for a combined result. */
    public final String name;
    /** True only if every requested permission is granted. */
    public final boolean granted;
    /** True if a denied permission may still be asked again with an explanation (not "never ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
