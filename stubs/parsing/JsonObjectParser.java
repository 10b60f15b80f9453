// Stand-in for Firebase's JSON reader callback.
package parsing;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonObjectParser {
    Object readJson(JsonReader reader) throws IOException;
}
