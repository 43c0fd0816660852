// Stand-in for Minecraft's User: the signed-in player of the client (no sign-in happens here).
package net.minecraft.client;

public record User(String name) {
    public String getName() {
        return name;
    }
}
