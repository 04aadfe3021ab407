/*
 * Unchecked, message-free exception that AuthInterceptor throws after a 401 logout.
 */
package com.fenveno.homestay.utils.http;

public class LoginInvalidException extends RuntimeException {
}
