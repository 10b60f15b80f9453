/*
 * Declares an empty serializable class with no fields or methods.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.general;

import java.io.Serializable;

public class VideoModel implements Serializable {
}
