/*
 * Declares an empty final class with no members, state or behavior.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.general;

public final class GetFilePathUtils {
}
