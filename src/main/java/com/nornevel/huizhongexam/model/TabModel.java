package com.nornevel.huizhongexam.model;

/**
 * A plain tab entry: desc is its label, checked the selection kept by the adapters.
 */
public class TabModel {

    private String desc;
    private boolean checked;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
