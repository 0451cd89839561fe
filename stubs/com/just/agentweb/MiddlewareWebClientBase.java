// Replacement for AgentWeb (com.just.agentweb, not served here): only the members this app calls.
package com.just.agentweb;

/**
 * A WebViewClient placed in front of the page's own client: whatever its overrides pass to
 * super goes on to that client (or to the platform default when there is none).
 */
public class MiddlewareWebClientBase extends WebViewClient {
}
