package jsontypes;

import com.google.gson.reflect.TypeToken;
import com.ixvotro.lgtv.smartview.screenmirroring.model.FileModel;

import java.util.ArrayList;

/** The Gson type of the stored audio history ("audioRec"). */
public final class AudioListType extends TypeToken<ArrayList<FileModel>> {
}
