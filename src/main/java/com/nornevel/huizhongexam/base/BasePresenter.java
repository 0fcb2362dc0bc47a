/*
 * Empty marker interface for presenters; it declares no methods.
 */
package com.nornevel.huizhongexam.base;

public interface BasePresenter {

}
