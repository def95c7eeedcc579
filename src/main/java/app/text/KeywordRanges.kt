package app.text

import app.search.MatchedWord

/**
 * Every place in [text] where one of [keywords] stands, as the keyword with its start and its end
 * (exclusive); overlapping places are all kept. Blank keywords match nothing.
 */
fun keywordRanges(text: String, keywords: List<String>): List<MatchedWord> {
    val matches = ArrayList<MatchedWord>()
    for (keyword in keywords) {
        if (keyword.isBlank()) continue
        var start = text.indexOf(keyword)
        while (start >= 0) {
            matches.add(MatchedWord(keyword, start, start + keyword.length))
            start = text.indexOf(keyword, start + 1)
        }
    }
    return matches
}
