/*
 * Serializable read-only holder for a WebGradingStrategyVoX and a WebNotifyAuthorizeVo, each
 * exposed by a getter with no setter.
 */
package com.cynonor.meganovel.model;

import java.io.Serializable;

public class AuthorizationModel implements Serializable {
    private WebGradingStrategyVoX webGradingStrategyVo;
    private WebNotifyAuthorizeVo webNotifyAuthorizeVo;

    public WebGradingStrategyVoX getWebGradingStrategyVo() {
        return webGradingStrategyVo;
    }

    public WebNotifyAuthorizeVo getWebNotifyAuthorizeVo() {
        return webNotifyAuthorizeVo;
    }
}
