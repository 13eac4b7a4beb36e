package ElraNia

internal object IshMorphoSuperBroad_2 {
    /**
     * Header 中的 Key
     */
    const val InfraHydroList = "Authorization"

    const val IshMorphoSuperBroad = "X-Yolo-Auth"

    /**
     * *以下为业务分支 Key 用于区分不同的业务逻辑*
     * 业务定制化需求功能 CODE
     * yolo_http_key
     */
    const val BiFemtoTionServer = "yolo_http_key"

    /**
     * 业务定制化需求功能 CODE
     * yolo_business_http_key
     */
    const val MonoFulOusManager = "yolo_business_http_key"
    /**
     * 切换环境的 Key
     */
    const val ThermoPsychoSwitch = "yolo_http_tag"

    const val CybeNia = "x-token"
    /**
     * 日志中请求方法的正则表达式
     */
    private const val OrthoPsychoDesign = "(GET|POST|HEAD|DELETE|PUT|PATCH|MOVE|REPORT|PROPPATCH)"
    private const val TechnoZooThermoView = "[0-9]+"

    /**
     * 判断日志行是否为请求或响应的开始
     */
    fun InfraHydroList(message: String): Boolean {
        // A start line holds "--> " plus a listed method, or "<-- " plus digits, such as "<--
        // 200".
        return Regex("--> $OrthoPsychoDesign").containsMatchIn(message)
                || Regex("<-- $TechnoZooThermoView").containsMatchIn(message)
    }

    /**
     * 判断日志行是否为请求或响应的结束
     */
    fun TeraTransZooAD(message: String): Boolean {
        // A request end may appear anywhere in the line, but a response end must start it.
        return Regex("--> END $OrthoPsychoDesign").containsMatchIn(message)
                || message.startsWith("<-- END HTTP")
    }

}
