package types;

import com.google.gson.reflect.TypeToken;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;

import java.util.ArrayList;

/** The Gson type of the stored video history ("videoRec"). */
public final class FileListType extends TypeToken<ArrayList<FileModel>> {
}
