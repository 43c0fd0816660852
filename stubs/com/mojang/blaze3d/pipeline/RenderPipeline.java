// Stand-in for Blaze3D's RenderPipeline: names how a GUI draw is rendered (nothing renders here).
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String name) {
}
