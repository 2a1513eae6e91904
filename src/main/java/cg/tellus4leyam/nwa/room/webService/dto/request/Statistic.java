package cg.tellus4leyam.nwa.room.webService.dto.request;

/**
 * Body type of the statistic endpoints. No code builds one, so it declares nothing.
 */
public class Statistic {
}
