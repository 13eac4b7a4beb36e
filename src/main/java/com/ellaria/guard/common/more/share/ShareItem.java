/*
 * Holds one share target as a plain bean: an optional ResolveInfo plus the icon, label, package
 * and class name, a checked flag, a byte type code and a share title. Every field is set only
 * through its setter and nothing is validated, so each getter returns null, false or zero until
 * its field is set.
 */
package com.ellaria.guard.common.more.share;

import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

public class ShareItem {

    /**
     * Kept separately from packageName, className, label and icon; setting one does not fill in
     * the others.
     */
    private ResolveInfo resolveInfo;

    private Drawable icon;
    private String packageName;
    private String className;
    private String label;
    private boolean checked;
    private byte type;

    private String shareTitle;

    public ResolveInfo getResolveInfo() {
        return resolveInfo;
    }

    public String getClassName() {
        return className;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getLabel() {
        return label;
    }

    public void setResolveInfo(ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public byte getType() {
        return type;
    }
}
