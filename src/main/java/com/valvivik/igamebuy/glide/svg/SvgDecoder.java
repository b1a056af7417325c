/*
 * Turns an SVG byte stream into an AndroidSVG document for Glide. The stream is read fully as
 * UTF-8 text, display-p3 color values are stripped when the text mentions them, and the cleaned
 * text is parsed. Parse errors are rethrown as IOException, so Glide treats them as an ordinary
 * decode failure.
 */
package com.valvivik.igamebuy.glide.svg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

    @Nullable
    @Override
    public Resource<SVG> decode(InputStream source, int width, int height, @NonNull Options options) throws IOException {
        try {
            String svgString = readToString(source);
                // The substring test skips all three regex passes for files that never mention
                // display-p3.
                if (svgString.contains("display-p3")) {
                    svgString = sanitizeSvg(svgString);
                }
            SVG svg = SVG.getFromString(svgString);
            return new SimpleResource<>(svg);
        } catch (SVGParseException e) {
            throw new IOException("SVG 解析失敗", e);
        }
    }
    private String readToString(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = input.read(buffer)) >= 0) {
            output.write(buffer, 0, len);
        }
        // Bytes are decoded as UTF-8 whatever encoding the XML prolog declares.
        return output.toString(StandardCharsets.UTF_8.name());
    }

    private String sanitizeSvg(String svg) {
        if (svg == null) {
            return "";
        }
        // Whole fill and stroke declarations go first, with their optional semicolon, so "fill:
        // color(display-p3 1 0 0);" vanishes entirely. The last pass removes any other
        // color(display-p3 ...) value, leaving e.g. "stop-color: " with an empty value.
        return svg
                .replaceAll("fill\\s*:\\s*color\\(display-p3[^\\)]*\\)\\s*;?", "")
                .replaceAll("stroke\\s*:\\s*color\\(display-p3[^\\)]*\\)\\s*;?", "")
                .replaceAll("color\\(display-p3[^\\)]*\\)", "");
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) {
        return true;
    }
}
