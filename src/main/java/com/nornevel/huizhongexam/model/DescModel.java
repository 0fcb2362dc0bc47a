package com.nornevel.huizhongexam.model;

/**
 * One key of the search keypad: desc is the character it shows and types. The id passed in is
 * kept with the key, but nothing reads it back.
 */
public class DescModel {

    private int id;
    private String desc;

    public DescModel(int id, String desc) {
        this.id = id;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
