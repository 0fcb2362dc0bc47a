/*
 * Empty marker interface for views; it declares no methods.
 */
package com.nornevel.huizhongexam.base;

public interface BaseView {
}
