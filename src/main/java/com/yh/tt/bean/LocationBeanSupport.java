/*
 * An empty class with no fields or methods, so it holds no state.
 */
package com.yh.tt.bean;

public class LocationBeanSupport {
}
