/*
 * An empty generic type, parameterised by T, with no fields or methods.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.utils.helper.general;

public class OneShotEvent<T> {
}
