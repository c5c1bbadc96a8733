/**
 * Stand-in for the app's server (not part of the app): reads a multipart/form-data body as OkHttp
 * writes it for BaseModel's uploads (parts "body" and "file") and for the stand-in services beside it.
 */
package com.sydevex.standin.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Multipart {

    public static final class Part {
        public String name;
        public String fileName;
        public byte[] content;
    }

    final List<Part> parts = new ArrayList<>();

    public Part get(String name) {
        for (Part p : parts) {
            if (name.equals(p.name)) {
                return p;
            }
        }
        return null;
    }

    public static Multipart parse(byte[] body, String contentType) {
        Multipart mp = new Multipart();
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) {
            return mp;
        }
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipLine(body, start);
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                pos = next;
                continue;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // CRLF before the delimiter
            Part p = new Part();
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (n.find()) {
                p.name = n.group(1);
            }
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (f.find()) {
                p.fileName = f.group(1);
            }
            p.content = Arrays.copyOfRange(body, contentStart, Math.max(contentStart, contentEnd));
            mp.parts.add(p);
            pos = next;
        }
        return mp;
    }

    private static int skipLine(byte[] b, int i) {
        while (i < b.length && b[i] != '\n') {
            i++;
        }
        return i + 1;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
