/*
 * Result whose setters keep success in step: setData marks success and clears message, setMessage
 * marks failure; a new instance is a failure with a generic message.
 */
package app.web2;

public class ErrorResult {
    private String            message = "未知错误,请联系开发者!";

    private Object            data;

    private boolean           success = false;

    public ErrorResult() {
    }


    public ErrorResult setData(Object data) {
        this.success = true;
        this.message = "";
        this.data = data;
        return this;
    }

    public ErrorResult setMessage(String message) {
        this.success = false;
        this.message = message;
        return this;
    }
}
