/*
 * Initialisation parameters for SdkApi.init; it declares no fields.
 */
package com.telbeno.sdk.entity;

public class MrInitEntity {
}
