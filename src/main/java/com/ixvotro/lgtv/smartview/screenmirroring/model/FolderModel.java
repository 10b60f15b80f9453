/*
 * Mutable serializable holder for a folder's name and path, both null until assigned.
 */
package com.ixvotro.lgtv.smartview.screenmirroring.model;

import java.io.Serializable;

public class FolderModel implements Serializable {
    public String name;
    public String path;
}
