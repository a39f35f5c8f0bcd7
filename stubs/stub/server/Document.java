// Stand-in for the app's backend: a file answered as it is, outside the envelope (an uploaded picture, a PDF).
package stub.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Document {
    private static final int LINES_PER_PAGE = 40;
    private static final int LINE_LENGTH = 38;

    final String type;
    final byte[] bytes;

    public Document(String type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }

    /** A plain picture of one colour, as a PNG. */
    public static Document png(int width, int height, int rgb) {
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = picture.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, width, height);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(picture, "png", png);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new Document("image/png", png.toByteArray());
    }

    /**
     * A PDF of the text, 40 lines of at most 38 characters to an A4 page, set in the PDF's predefined Chinese
     * font STSong-Light (UCS-2 codes), so that the file is plain ASCII.
     */
    public static Document pdf(List<String> text) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : text) {
            for (int i = 0; i == 0 || i < paragraph.length(); i += LINE_LENGTH) {
                lines.add(paragraph.substring(i, Math.min(paragraph.length(), i + LINE_LENGTH)));
            }
        }
        int pages = (lines.size() + LINES_PER_PAGE - 1) / LINES_PER_PAGE;
        List<String> objects = new ArrayList<>();
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages; i++) {
            kids.append(6 + 2 * i).append(" 0 R ");
        }
        objects.add("<</Type/Catalog/Pages 2 0 R>>");
        objects.add("<</Type/Pages/Kids[" + kids + "]/Count " + pages + ">>");
        objects.add("<</Type/Font/Subtype/Type0/BaseFont/STSong-Light/Encoding/UniGB-UCS2-H/DescendantFonts[4 0 R]>>");
        objects.add("<</Type/Font/Subtype/CIDFontType0/BaseFont/STSong-Light"
                + "/CIDSystemInfo<</Registry(Adobe)/Ordering(GB1)/Supplement 2>>/FontDescriptor 5 0 R>>");
        objects.add("<</Type/FontDescriptor/FontName/STSong-Light/Flags 6/FontBBox[-25 -254 1000 880]"
                + "/ItalicAngle 0/Ascent 880/Descent -120/CapHeight 880/StemV 93>>");
        for (int p = 0; p < pages; p++) {
            StringBuilder content = new StringBuilder("BT /F1 12 Tf 16 TL 50 800 Td");
            for (String line : lines.subList(p * LINES_PER_PAGE, Math.min(lines.size(), (p + 1) * LINES_PER_PAGE))) {
                content.append(" <");
                for (char c : line.toCharArray()) {
                    content.append(String.format("%04X", (int) c));
                }
                content.append("> Tj T*");
            }
            content.append(" ET");
            objects.add("<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 3 0 R>>>>/Contents "
                    + (7 + 2 * p) + " 0 R>>");
            objects.add("<</Length " + content.length() + ">>\nstream\n" + content + "\nendstream");
        }
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            out.append(String.format("%010d 00000 n \n", offset));
        }
        out.append("trailer\n<</Size ").append(objects.size() + 1).append("/Root 1 0 R>>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Document("application/pdf", out.toString().getBytes(StandardCharsets.US_ASCII));
    }
}
