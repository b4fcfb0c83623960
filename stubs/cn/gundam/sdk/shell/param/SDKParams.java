// Stand-in for UC's game SDK: named parameters of a call.
package cn.gundam.sdk.shell.param;

import java.util.HashMap;
import java.util.Map;

public class SDKParams {
    public final Map<String, Object> mContainer = new HashMap<>();

    public SDKParams put(String key, Object value) {
        mContainer.put(key, value);
        return this;
    }
}
