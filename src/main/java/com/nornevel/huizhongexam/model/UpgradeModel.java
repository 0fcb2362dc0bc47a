/*
 * Plain holder for the upgrade response, which Api.getOrderUpgrade returns wrapped in BaseModel;
 * it has only getters and setters, no logic.
 */
package com.nornevel.huizhongexam.model;

public class UpgradeModel {

    private String version;
    private int versioncode;
    private String intro;
    private String linkurl;
    /**
     * Stored as an int rather than a boolean, so callers compare it with numbers.
     */
    private int isupgrade;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersioncode() {
        return versioncode;
    }

    public void setVersioncode(int versioncode) {
        this.versioncode = versioncode;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLinkurl() {
        return linkurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public int getIsupgrade() {
        return isupgrade;
    }

    public void setIsupgrade(int isupgrade) {
        this.isupgrade = isupgrade;
    }
}
