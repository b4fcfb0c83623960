/*
 * Delivers an asynchronous result: a value, or an MrError.
 */
package com.telbeno.sdk.callback;

import com.telbeno.sdk.entity.MrError;

public interface MrCallback<T> {
    void onSuccess(T t);

    void onFail(MrError e);
}
