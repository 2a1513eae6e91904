/*
 * Enumerates the moment filters, including UNDEFINED and DEFAULT entries.
 */
package cg.tellus4leyam.nwa.viewModel

enum class MomentFilterCatalog {
    UNDEFINED,
    DEFAULT,
    MIRAH,
    ACCORDION,
    FARENHEIT451,
    MOROSE,
    ADEOLA,
    TOKOTSUBO,
    CARACAS
}
