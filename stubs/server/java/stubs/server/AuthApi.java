package stubs.server;

import static stubs.server.Geo.m;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plain stand-in for the Keycloak-style sign-in host auth.geo-platform.example: the authorize
 * page redirects at once with a new code (user from login_hint / username, else the first user of
 * data/users.json); the token endpoint accepts any authorization code and known refresh tokens;
 * logout ends the session and its access tokens. Errors are OAuth2 style, HTTP 400.
 */
final class AuthApi {
    private AuthApi() {}

    private static final Pattern PATH = Pattern.compile("^/auth/realms/[^/]+/protocol/openid-connect/(auth|token|logout|userinfo)$");

    static void handle(Store s, StubServer.Req r) throws IOException {
        Matcher mt = PATH.matcher(r.path);
        if (!mt.matches()) {
            r.json(404, m("error", "not_found", "error_description", "Unknown path " + r.path));
            return;
        }
        switch (mt.group(1)) {
            case "auth":
                if (!r.method.equals("GET")) r.methodNotAllowed();
                else authorize(s, r);
                return;
            case "token":
                if (!r.method.equals("POST")) r.methodNotAllowed();
                else token(s, r);
                return;
            case "logout":
                if (!r.method.equals("POST")) r.methodNotAllowed();
                else logout(s, r);
                return;
            default:
                userinfo(s, r);
        }
    }

    private static void oauthError(StubServer.Req r, int status, String error, String description) throws IOException {
        r.json(status, m("error", error, "error_description", description));
    }

    private static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    private static void authorize(Store s, StubServer.Req r) throws IOException {
        String redirect = r.q("redirect_uri");
        if (redirect == null || redirect.isBlank()) {
            r.send(400, "text/html; charset=utf-8", "<html><body>Missing redirect_uri</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String sep = redirect.contains("?") ? "&" : "?";
        String type = r.q("response_type");
        if (type != null && !type.equals("code")) {
            r.redirect(redirect + sep + "error=unsupported_response_type");
            return;
        }
        Store.User u = s.findUser(r.q("login_hint") != null ? r.q("login_hint") : r.q("username"));
        String code = s.token("code.");
        s.codes.put(code, u.userId);
        String state = r.q("state");
        r.redirect(redirect + sep + "code=" + enc(code) + (state != null ? "&state=" + enc(state) : ""));
    }

    private static void token(Store s, StubServer.Req r) throws IOException {
        Map<String, String> f = r.form();
        String grant = f.get("grant_type");
        if (grant == null) {
            oauthError(r, 400, "invalid_request", "Missing form parameter: grant_type");
            return;
        }
        switch (grant) {
            case "authorization_code": {
                String code = f.get("code");
                if (code == null || code.isBlank()) {
                    oauthError(r, 400, "invalid_request", "Missing parameter: code");
                    return;
                }
                String userId = s.codes.remove(code);
                r.json(200, s.issueTokens(userId != null ? userId : s.findUser(null).userId, null));
                return;
            }
            case "refresh_token": {
                Store.Session session = s.session(f.get("refresh_token"));
                if (session == null) {
                    oauthError(r, 400, "invalid_grant", "Token is not active");
                    return;
                }
                r.json(200, s.issueTokens(session.userId, session));
                return;
            }
            case "password": {
                String name = f.get("username");
                Store.User u = name == null ? null : s.findUser(name);
                if (u == null || !(u.username.equalsIgnoreCase(name) || u.email.equalsIgnoreCase(name))) {
                    oauthError(r, 401, "invalid_grant", "Invalid user credentials");
                    return;
                }
                r.json(200, s.issueTokens(u.userId, null));
                return;
            }
            default:
                oauthError(r, 400, "unsupported_grant_type", "Unsupported grant_type " + grant);
        }
    }

    private static void logout(Store s, StubServer.Req r) throws IOException {
        Store.Session session = s.session(r.form().get("refresh_token"));
        if (session == null) {
            oauthError(r, 400, "invalid_grant", "Invalid refresh token");
            return;
        }
        s.endSession(session);
        r.json(200, m());
    }

    private static void userinfo(Store s, StubServer.Req r) throws IOException {
        String h = r.header("Authorization");
        Store.User u = s.userForToken(h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null);
        if (u == null) {
            oauthError(r, 401, "invalid_token", "Token verification failed");
            return;
        }
        r.json(200, m("sub", u.userId, "preferred_username", u.username, "email", u.email, "name", u.name,
                "given_name", u.firstName, "family_name", u.lastName));
    }
}
