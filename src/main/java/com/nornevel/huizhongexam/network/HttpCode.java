/*
 * Holds two shared response code constants, one int and one String.
 */
package com.nornevel.huizhongexam.network;

public class HttpCode {
    public final static int SUCCESS = 1;
    public final static String CODE = "0";
}
