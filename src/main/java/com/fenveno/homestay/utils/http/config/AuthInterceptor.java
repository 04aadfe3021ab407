/*
 * Checks each response for a 401. On a 401 the user is logged out and, while isRefreshToken is
 * false, LoginInvalidException is thrown out of the OkHttp chain instead of the response being
 * returned.
 */
package com.fenveno.homestay.utils.http.config;

import com.fenveno.homestay.bean.base.HttpResultCode;
import com.fenveno.homestay.utils.UserManager;
import com.fenveno.homestay.utils.http.LoginInvalidException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {

	private static final String TAG_AUTH = "oauth";

	private Boolean isRefreshToken = false;

	private final String       BASE_URL;

	public AuthInterceptor(String baseUrl) {
		BASE_URL = baseUrl;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = chain.request();
		Response response = chain.proceed(request);
		Request newRequest = followUpRequest(response,request);
		// followUpRequest only ever returns null here, so the first response is handed back
		// unchanged.
		if(newRequest == null)
			return response;
		else
			return chain.proceed(newRequest);
	}

	private Request followUpRequest(Response userResponse,final Request userRequest) {
		if (userResponse.code() == HttpResultCode.RESOULT_401) {
			// Logout runs before the throw, so the session is cleared even though the call fails.
			UserManager.logout();

			if(!isRefreshToken){
				throw new LoginInvalidException();
			}else{
				return null;
			}
		}
		return null;
	}
}
