/*
 * Tokenizes CSS-like text from a ParsableBuffer: parseNextToken skips whitespace and block
 * comments, then returns a run of identifier characters, else a single character, or null once
 * input runs out. The patterns match a voice selector and a number with a px, em or % unit, where
 * "1.5em" gives "1.5" and "em".
 */
package unnamed;

import java.util.regex.Pattern;

public final class CssParser
{
  public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
  public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
  public final ParsableBuffer buffer = new ParsableBuffer();
  public final StringBuilder stringBuilder = new StringBuilder();

  public static String parseNextToken(ParsableBuffer input, StringBuilder builder)
  {
    skipWhitespaceAndComments(input);
    if (input.bytesLeft() == 0) {
      return null;
    }
    String identifier = parseIdentifier(input, builder);
    if (!"".equals(identifier)) {
      return identifier;
    }
    char ch = (char)input.readUnsignedByte();
    builder = new StringBuilder(String.valueOf(ch).length() + 1);
    builder.append(ch);
    return builder.toString();
  }

  public static String parseIdentifier(ParsableBuffer input, StringBuilder builder)
  {
    builder.setLength(0);
    int position = input.position;
    int limit = input.limit;
    boolean identifierEndFound = false;
    while ((position < limit) && (!identifierEndFound))
    {
      char ch = (char)input.data[position];
      // Accepts ASCII letters, digits, '#', '-', '.' and '_'; for "#id{" the scan stops at '{'
      // with "#id".
      if (((ch >= 65) && (ch <= 90)) || ((ch >= 97) && (ch <= 122)) || ((ch >= 48) && (ch <= 57)) || (ch == 35) || (ch == 45) || (ch == 46) || (ch == 95)) {
        builder.append(ch);
        position++;
      } else {
        identifierEndFound = true;
      }
    }
    // The scan advances only a local index, so the buffer moves here by the accepted count; an
    // empty result leaves it in place.
    input.skipBytes(position - input.position);
    return builder.toString();
  }

  // Skips whitespace and /* ... */ comments until another byte or the end is reached.
  public static void skipWhitespaceAndComments(ParsableBuffer input)
  {
    boolean skipping = true;
    while ((input.bytesLeft() > 0) && (skipping))
    {
      int position = input.position;
      byte[] data = input.data;
      char ch = (char)data[position];
      if ((ch == '\t') || (ch == '\n') || (ch == '\f') || (ch == '\r') || (ch == ' '))
      {
        input.skipBytes(1);
        continue;
      }
      skipping = false;
      int limit = input.limit;
      if ((position + 2 <= limit) && (data[position] == 47) && (data[(position + 1)] == 42))
      {
        position += 2;
        while (position + 1 < limit) {
          if (((char)data[position] == '*') && ((char)data[(position + 1)] == '/'))
          {
            limit = position + 2;
            position = limit;
          }
          else
          {
            position++;
          }
        }
        input.skipBytes(limit - input.position);
        // Resetting skipping lets the loop consume whitespace or another comment that follows.
        skipping = true;
      }
    }
  }
}
