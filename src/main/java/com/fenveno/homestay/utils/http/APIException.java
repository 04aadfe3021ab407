/*
 * Unchecked error carrying a local exception code plus either the server's code, message and
 * parsed body for business errors, or a server message for system errors.
 */
package com.fenveno.homestay.utils.http;

public class APIException extends RuntimeException {

    /**
     * Local classification, such as the -10004 or -10005 set by GsonResponseBody, kept separate
     * from the server's code.
     */
    private int exceptionCode;

    //业务对应的code
    private Integer code;
    //详细消息
    private String detail;
    //返回的数据
    private Object result;

    public APIException(int exceptionCode, String message) {
        super(message);
        this.exceptionCode = exceptionCode;
    }

    //业务错误
    public APIException(int exceptionCode, String detailMsg, int code, String message, Object response) {
        super(detailMsg);
        this.exceptionCode = exceptionCode;
        this.code = code;
        this.detail = message;
        this.result = response;
    }

    //系统错误
    public APIException(int exceptionCode, String message, String serverErrorMsg) {
        super(message);
        this.exceptionCode = exceptionCode;
        this.serverErrorMsg = serverErrorMsg;
    }

    /**
     * Only the five-argument constructor sets code, so only exceptions built that way return true.
     */
    public boolean isBusinessError() {
        return code != null;
    }

    public int code() {
        // Unboxes to 0 when there is no business code, so a 0 here cannot tell a missing code from
        // a real zero.
        return code != null ? code : 0;
    }

    public String detail() {
        return detail;
    }

    public Object result() {
        return result;
    }

    //系统级错误
    private String serverErrorMsg;

    public String serverErrorMsg() {
        return serverErrorMsg;
    }


    public int getExceptionCode() {
        return exceptionCode;
    }

    public void setExceptionCode(int exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

}
