/*
 * Builds JavaScript source strings for a WebView to run from small pieces: a "javascript:" prefix
 * for URL loading, function wrappers, DOM lookups, event creation and dispatch, timers and
 * postMessage. Larger helpers such as getJsClick, initEventById and trigger concatenate the
 * smaller ones. Each piece therefore ends with its own semicolon or brace where the next piece
 * expects it. Only loadJs with a name and arguments escapes its arguments; every other helper
 * inserts strings as given.
 */
package com.cynonor.meganovel.web;

public class JsCode {
    public static String JS = "javascript:";
    // 加载JS    name:方法名html中必需存在  args:可变参数，参数使用''包含
    public static String loadJs(String name, String... args) {
        // Example: loadJs("show", "a", "it's") gives javascript:show('a','it\'s'), and with no
        // arguments it gives javascript:show().
        String joinedArgs = "";
        if (args != null && args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                if (i == 0) {
                    joinedArgs = quoteArg(args[i]);
                } else {
                    joinedArgs += "," + quoteArg(args[i]);
                }
            }
        }
        return JS + name + "(" + joinedArgs + ")";
    }

    /**
     * Backslashes are doubled before quotes are escaped, so the backslash added for a quote is not
     * doubled again. A null argument becomes 'null' through String.valueOf.
     */
    private static String quoteArg(String arg) {
        return "'" + String.valueOf(arg).replace("\\", "\\\\").replace("'", "\\'") + "'";
    }
    // 加载JS  整段代码
    public static String loadJs(String url) {
        return JS + url;
    }

    // 回调     obj:对象，fun：方法   args:可变参数，参数之间用逗号连接
    public static String callbackAndroid(String obj, String fun, String... args) {
        // Arguments are joined raw, so callers add their own quotes, as initEventById does by
        // wrapping elementId and value in single quotes.
        String joinedArgs = "";
        if (args != null && args.length > 0) {
            for (int i = 0; i < args.length; i++) {
                if (i == 0) {
                    joinedArgs = args[i];
                } else {
                    joinedArgs += "," + args[i];
                }
            }
        }
        // Result form: window.obj.fun(a,b);
        return "window." + obj + "." + fun + "(" + joinedArgs + ");";
    }

    // 元素mouse click事件  elementId:元素id  value：需要传递的值
    public static String getJsClick(String elementId, String value){
        // Tries the event named "click" and, if that code throws, repeats the same steps with the
        // event named "onclick".
        return "try{" + initEventById(elementId, "click", value)
                + "}catch(err){" + initEventById(elementId, "onclick", value) + "}";
    }

    // dzFunc.order_btn
    public static String initEventById(String elementId, String event, String value) {
        // Emits code that runs only when the element exists. It creates a generic Event, calls
        // window.dzFunc.order_btn with the id and value, then initializes and dispatches the
        // event, so the native callback runs before the dispatch.
        return "var element =" + getElementById(elementId) + "if(element){event ="
                + createEvent("Event") + callbackAndroid("dzFunc", "order_btn", "'" + elementId + "'", "'" + value + "'")
                + initEvent(event) + dispatchEvent() + "}";
    }

    // document.getElementById
    public static String getElementById(String elementId) {
        return "document.getElementById('" + elementId + "');";
    }

    /**
     * according to id to set value for input dom
     */
    public static String setElementValue(String inputId, String value) {
        // value is inserted unquoted, so a string value must arrive already written as a
        // JavaScript literal.
        return "document.getElementById(\"" + inputId + "\").value = " + value + ";";
    }



    // var event = document.createEvent("Event")
    public static String createEvent(String type) {
        return "document.createEvent('" + type + "');";
    }

    // event.initEvent("click",true,true)
    public static String initEvent(String type) {
        return "event.initEvent('" + type + "',true,true);";
    }

    // element.dispatchEvent(event)
    public static String dispatchEvent() {
        return "element.dispatchEvent(event);";
    }

    /**
     * @Fields target :target.window
     **/
    public static String sendMessage(String target, String message) {
        // target is inserted as an index expression, so it must already be a number or a quoted
        // name. message goes inside single quotes without escaping and is posted to any origin
        // ('*').
        return "window.frames[" + target + "].postMessage('" + message + "','*');";
    }

    /**
     * registration listener e:EventListener
     **/
    public static String addEventListener(String event, String fun) {
        return "window.addEventListener('" + event + "'," + functionE(fun) + ",false);";
    }

    /**
     * page loading listener
     **/
    public static String onLoad(String fun) {
        // No trailing semicolon is added after the function.
        return "window.onload =" + function(fun);
    }

    /**
     * 输出Js日志
     **/
    public static String jsLog(String msg) {
        return "console.log('" + msg + "');";
    }


    public static String function(String fun) {
        return "function(){" + fun + "}";
    }

    public static String functionE(String fun) {
        return "function(e){" + fun + "}";
    }

    /**
     * 定时器
     */
    public static String postSetInterval(String fun,String t){
        // t is the interval in milliseconds, inserted as given; postDelayed follows the same
        // pattern with setTimeout.
        return "window.setInterval(" + function(fun) + "," + t + ");";
    }

    public static String postDelayed(String fun,String t){
        return "window.setTimeout(" + function(fun) + "," + t + ");";
    }

    public static String trigger(String elementId, String event) {
        // Same element lookup and dispatch as initEventById, without the dzFunc.order_btn
        // callback.
        return "var element =" + getElementById(elementId) + "if(element){event ="
                + createEvent("Event") + initEvent(event) + dispatchEvent() + "}";
    }
}
