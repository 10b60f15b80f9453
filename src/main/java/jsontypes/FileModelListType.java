package jsontypes;

import com.google.gson.reflect.TypeToken;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;

import java.util.ArrayList;

/** The Gson type of the stored photo history ("photoRec"). */
public final class FileModelListType extends TypeToken<ArrayList<FileModel>> {
}
