/*
 * Builds candidate usernames by joining a first name to prefixes of other words with separators.
 * generate runs one pass per separator. Each pass chains the prefixes of every entry in others
 * onto a running list through doBulkDot, which calls dotter for each root, while wordSplitter
 * supplies the prefixes. The "?" pass joins with "." but uses prefixes with one letter swapped for
 * a digit. Each pass starts again from the bare first name, and any joined string of 20 characters
 * or more is dropped.
 */
package cg.tellus4leyam.nwa.uiController.login.refactor

class UsernameGenerator {
    companion object {
        fun generate(firstName: String, others: List<String>): List<String> {
            val generationResult = mutableListOf<String>();
            var rootWord = listOf(firstName)
            // With exactly one other word, "_" and "__" passes are added. For example "jean" with
            // ["doe"] gives jean.d, jean.do, jean.doe, then jean.d, jean.d0, jean.do3, then the
            // underscore forms.
            val operators = if (others.size == 1) listOf(".", "?", "_", "__") else listOf(".", "?")
            operators.forEach { operator ->
                others.forEach { value ->
                    rootWord = doBulkDot(
                        rootWord,
                        wordSplitter(value, canAlphaNum = operator == "?"),
                        if (operator == "?") "." else operator
                    )
                }
                generationResult.addAll(rootWord)
                // With empty others the first name is the only entry, so it is added once per
                // pass. An empty word empties the list for that pass and nothing is added.
                rootWord = listOf(firstName)
            }
            return generationResult
        }

        private fun doBulkDot(rootWord: List<String>, pyramid: List<String>, operator: String): List<String> {
            val dotResult = mutableListOf<String>()
            rootWord.forEach { word -> dotResult.addAll(dotter(word, pyramid, operator)) }
            return dotResult
        }

        private fun dotter(rootWord: String, pyramid: List<String>, operator: String): List<String> {
            val simpleDotResult = mutableListOf<String>()
            pyramid.forEach { extract ->
                (rootWord + operator + extract).apply {
                    // Once every candidate is too long, later words have no roots left to extend.
                    if (this.length < 20)
                        simpleDotResult.add(this)
                }
            }
            return simpleDotResult
        }

        private fun wordSplitter(word: String, canAlphaNum: Boolean): List<String> {
            val wordsList = mutableListOf<String>()
            val correspondence = mapOf('a' to '4', 'e' to '3', 's' to '5', 'o' to '0');
            for (i in 1..word.length) {
                // The one-letter prefix is never substituted.
                if (!canAlphaNum || i <= 1) {
                    wordsList.add(word.substring(0, i))
                } else {
                    val oldSub = word.substring(0, i)
                    // Only one letter kind is swapped per prefix, tried in the order a, e, o, and
                    // case is ignored, so 'A' also becomes '4'.
                    val newSub = oldSub.replace('a', correspondence['a'] as Char, ignoreCase = true)
                    if (newSub != oldSub) {
                        wordsList.add(newSub)
                    } else {
                        val midNewSub = oldSub.replace(
                            'e',
                            correspondence['e'] as Char,
                            ignoreCase = true
                        )
                        if (midNewSub != oldSub) {
                            wordsList.add(midNewSub)
                        } else {
                            val lasNewSub =
                                oldSub.replace('o', correspondence['o'] as Char, ignoreCase = true)
                            wordsList.add(lasNewSub)
                        }
                    }
                }
            }
            return wordsList
        }
    }
}
