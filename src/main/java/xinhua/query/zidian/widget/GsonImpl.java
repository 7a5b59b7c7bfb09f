package xinhua.query.zidian.widget;

import com.google.gson.Gson;

/**
 * One shared Gson, for turning the APIs' JSON into beans.
 */
public class GsonImpl {
    private static final GsonImpl INSTANCE = new GsonImpl();
    private final Gson gson = new Gson();

    public static GsonImpl get() {
        return INSTANCE;
    }

    public <T> T toObject(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
