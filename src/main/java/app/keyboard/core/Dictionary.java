package app.keyboard.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The prediction word list: res/raw/abadict, one word a line, read once into a trie. Each trie node
 * keeps, in the file's order, the words that pass through it.
 */
public class Dictionary {
    /**
     * Shared by every caller. It is built on the first call and never reset.
     */
    public static Dictionary instance;

    public final Map<Character, Dictionary> children = new HashMap<>();
    public final List<String> words = new ArrayList<>();

    /**
     * The first call reads the stream; later calls return the same dictionary. Each call closes
     * the stream.
     */
    public static Dictionary getInstance(InputStream stream) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            if (instance == null) {
                // instance is set before any line is read. An IOException partway through keeps
                // the words read so far, and later calls never read again.
                instance = new Dictionary();
                for (String line; (line = reader.readLine()) != null; ) {
                    String word = line.trim();
                    if (word.isEmpty()) continue;
                    Dictionary node = instance;
                    for (char c : word.toCharArray()) {
                        Dictionary child = node.children.get(c);
                        if (child == null) node.children.put(c, child = new Dictionary());
                        // Every node on a word's path gets the word, so "cat" is listed under c,
                        // ca and cat. The root's own list stays empty.
                        child.words.add(word);
                        node = child;
                    }
                }
            }
        } catch (IOException e) {
            // a word list that can't be read gives no suggestions
        }
        return instance;
    }

    /**
     * A new list of the words that start with the prefix: the prefix itself first when it is a word
     * of the list, the others in the file's order; the caller may change it.
     */
    public List<String> getSuggestions(String prefix) {
        Dictionary node = this;
        for (int i = 0; i < prefix.length() && node != null; i++) {
            node = node.children.get(prefix.charAt(i));
        }
        // An empty prefix stops at the root, whose list is empty, so it gets no suggestions.
        List<String> found = node == null ? new ArrayList<>() : new ArrayList<>(node.words);
        // remove drops only the first copy, so a word listed twice in the file keeps its other
        // copy in place.
        if (found.remove(prefix)) found.add(0, prefix);
        return found;
    }
}
