/*
 * Pairs one comment with a list of light user summaries held in its public owner field.
 */
package cg.tellus4leyam.nwa.room.entity.relations;

import cg.tellus4leyam.nwa.room.entity.UserLightPrecis;
import cg.tellus4leyam.nwa.room.webService.dto.request.Comment;

import java.util.List;

public class CommentNUser {
    public Comment comment;
    public List<UserLightPrecis> owner;
}
