/*
 * Stand-in backend (stubs/): writes a character's chat reply without a language model. The reply is
 * put together from the user's message (its words, whether it asks something) and the character's
 * fields (name, job, personality, favorites), so each message and each character give another text.
 */
package com.fenterio.stub.server;

import com.google.gson.JsonObject;

import java.util.Locale;

final class CharacterReply {

    private static final String[] GESTURES = {
        "tilts their head", "smiles a little", "leans closer", "thinks for a moment", "laughs softly", "nods slowly",
    };

    private CharacterReply() {}

    /** The reply of persona to message; turn (the chat's message count) varies the wording. */
    static String write(JsonObject persona, String message, int turn) {
        String name = Json.str(persona, "name");
        String said = message.trim().replaceAll("\\s+", " ");
        int seed = Math.floorMod(said.hashCode() * 31 + turn, 1 << 16);
        String topic = topic(said);
        StringBuilder reply = new StringBuilder();
        reply.append('*').append(name).append(' ').append(GESTURES[seed % GESTURES.length]).append(".* ");
        if (said.endsWith("?")) {
            reply.append(seed % 2 == 0 ? "You want to know about " + topic + "? " : "About " + topic + "... good question. ");
            String job = first(Json.str(persona, "job"));
            reply.append(job != null ? "Speaking as a " + job + ", I'd say it depends on how you look at it. "
                    : "I'd say it depends on how you look at it. ");
        } else {
            String quote = said.length() > 60 ? said.substring(0, 57) + "..." : said;
            reply.append(seed % 2 == 0 ? "\"" + quote + "\" - I heard you. " : "So you say \"" + quote + "\". ");
        }
        String personality = first(Json.str(persona, "personality"));
        String favorite = first(Json.str(persona, "favorites"));
        if (favorite != null && seed % 3 != 0) {
            reply.append("Somehow " + topic + " makes me think of " + favorite + ". ");
        } else if (personality != null) {
            reply.append("You know me, " + personality.toLowerCase(Locale.ROOT) + " as always. ");
        }
        reply.append(seed % 2 == 0 ? "Tell me more about " + topic + "." : "What made you think of " + topic + "?");
        return reply.toString();
    }

    /** The message's longest word (its subject, roughly), or the message itself when it is short. */
    private static String topic(String said) {
        String longest = "";
        for (String word : said.split("[^\\p{L}\\p{N}'-]+")) {
            if (word.length() > longest.length()) longest = word;
        }
        return longest.length() >= 4 || said.length() > 20 ? longest : said.replaceAll("[?!.]+$", "");
    }

    /** The first clause of a field (up to , . ; or a line end), or null when it is empty. */
    private static String first(String field) {
        if (field == null || field.isBlank()) return null;
        return field.split("[,.;\\n]")[0].trim();
    }
}
