/*
 * String-to-string request parameters, which RequestData serialises into one JSON object.
 */
package com.telbeno.sdk.utils;

import java.util.HashMap;

public class MrRequestMap extends HashMap<String, String> {
}
