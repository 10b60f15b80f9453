package types;

import com.google.gson.reflect.TypeToken;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;

import java.util.ArrayList;

/** The Gson type of the stored photo list. */
public final class PhotoListType extends TypeToken<ArrayList<FileModel>> {
}
