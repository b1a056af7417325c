/*
 * Part of the server stand-in (see StandInServer): the pictures the catalogue names ({host}/img/...).
 * Each is a plain placeholder, one solid colour picked from its path, so different pictures look different.
 */
package com.valvivik.igamebuy.server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

public class ImageApi extends Api {

    public ImageApi(State state) {
        super(state);
    }

    @Override
    public MockResponse handle(Req r) {
        if (!r.method.equals("GET") || !r.path.startsWith("/img/")) return null;
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((r.path.hashCode() & 0xff) / 255f, 0.55f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(out.toByteArray()));
    }
}
