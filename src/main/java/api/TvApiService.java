package api;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

/** The TV's remote API (http://IP:8001/). */
public interface TvApiService {
    /** The TV's description: a JSON object with "device" and "name". */
    @GET("api/v2/")
    Call<ResponseBody> getInfo();
}
