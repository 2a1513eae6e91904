package cg.tellus4leyam.nwa.room.entity;

/**
 * A statistic item of the combined feed response. The app reads none of its content: the feed
 * only shows events and moments.
 */
public class StatisticPrecis {
}
