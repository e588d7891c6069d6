/*
 * Pairs one parsed character with the count of input characters consumed.
 */
package unnamed;

public final class CharToken extends SizedResult {
    public final char ch;

    public CharToken(int consumedCharCount, char ch) {
        super(consumedCharCount);
        this.ch = ch;
    }
}
