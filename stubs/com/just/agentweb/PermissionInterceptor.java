// Stand-in for AgentWeb (com.just.agentweb, not served here): the type of the web page permission
// interceptor that AgentWeb hands to its download listener. No interceptor is set in this app.
package com.just.agentweb;

public interface PermissionInterceptor {
}
