/*
 * Collects header and tag key names for the HTTP layer and sorts lines of an HTTP logging stream.
 * A reader can use the two checks to group the lines between a request or response start and its
 * matching end. Both checks build their regular expressions from the private method and status
 * patterns on every call.
 */
package ElraNia

internal object HttpConstants {
    /**
     * Header 中的 Key
     */
    const val AUTHORIZATION = "Authorization"

    const val X_YOLO_AUTH = "X-Yolo-Auth"

    /**
     * *以下为业务分支 Key 用于区分不同的业务逻辑*
     * 业务定制化需求功能 CODE
     * yolo_http_key
     */
    const val YOLO_HTTP_KEY = "yolo_http_key"

    /**
     * 业务定制化需求功能 CODE
     * yolo_business_http_key
     */
    const val YOLO_BUSINESS_HTTP_KEY = "yolo_business_http_key"
    /**
     * 切换环境的 Key
     */
    const val YOLO_HTTP_TAG = "yolo_http_tag"

    const val X_TOKEN = "x-token"
    /**
     * 日志中请求方法的正则表达式
     */
    private const val METHOD_PATTERN = "(GET|POST|HEAD|DELETE|PUT|PATCH|MOVE|REPORT|PROPPATCH)"
    /**
     * Any run of digits counts, so a status of one digit or of four or more digits still matches.
     */
    private const val STATUS_CODE_PATTERN = "[0-9]+"

    /**
     * 判断日志行是否为请求或响应的开始
     */
    fun isRequestOrResponseStart(message: String): Boolean {
        // A start line holds "--> " plus a listed method, or "<-- " plus digits, such as "<--
        // 200".
        return Regex("--> $METHOD_PATTERN").containsMatchIn(message)
                || Regex("<-- $STATUS_CODE_PATTERN").containsMatchIn(message)
    }

    /**
     * 判断日志行是否为请求或响应的结束
     */
    fun isRequestOrResponseEnd(message: String): Boolean {
        // A request end may appear anywhere in the line, but a response end must start it.
        return Regex("--> END $METHOD_PATTERN").containsMatchIn(message)
                || message.startsWith("<-- END HTTP")
    }

}
